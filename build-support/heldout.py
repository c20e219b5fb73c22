#!/usr/bin/env python3
"""Recomputes the held-out list of pom.xml: the own classes (src/main/java) that do not compile.

Runs the build's generate-sources (AARs, aapt's R), then javac over every own and stub source
without the list, dropping the files with errors until the rest compiles, and writes what was
dropped into the <excludes> of maven-compiler-plugin. Run from the project's root:
    python3 build-support/heldout.py
"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
subprocess.run(['mvn', '-B', '-q', 'generate-sources', 'dependency:build-classpath',
                '-Dmdep.includeScope=provided', '-Dmdep.outputFile=target/cp.txt'], check=True)
cp = ':'.join(p for p in open('target/cp.txt').read().strip().split(':') if not p.endswith('.aar'))
cp += ':target/classes'
roots = ['src/main/java', 'target/generated-sources/r', 'stubs']
files = sorted(os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs
               if f.endswith('.java') and not d.startswith('stubs/server'))
held = set()
out = tempfile.mkdtemp()
while True:
    todo = [f for f in files if f not in held]
    with open('target/heldout-sources.txt', 'w') as fh:
        fh.write('\n'.join(todo))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                        '-Xmaxerrs', '100000', '-proc:none', '-implicit:none', '-d', out, '-cp', cp,
                        '@target/heldout-sources.txt'], capture_output=True, text=True)
    bad = {os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    if r.returncode == 0:
        break
    if not bad:
        sys.exit(r.stderr)
    generated = sorted(b for b in bad if b.startswith('target/'))
    if generated:
        print('errors in generated sources:\n' + r.stderr[-4000:], file=sys.stderr)
        sys.exit(1)
    held |= bad
names = sorted(h.split('/', 3)[3] if h.startswith('src/main/java/') else h[len('stubs/'):] for h in held)
stubs = sorted(h for h in held if h.startswith('stubs/'))
if stubs:
    print('stand-ins held out (they hand on to held-out own classes):', *stubs, sep='\n  ')
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % n for n in names)
pom = re.sub(r'(<!-- held out: begin -->\n)(.*?)(\s*<!-- held out: end -->)',
             lambda m: m.group(1) + block.rstrip('\n') + m.group(3), pom, count=1, flags=re.S)
open('pom.xml', 'w').write(pom)
print('held out: %d of %d own sources' % (len(names), sum(f.startswith('src/main/java/') for f in files)))
